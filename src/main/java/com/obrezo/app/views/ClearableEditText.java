/*
 * Search input built from an inflated search bar layout. Its text field and button are wired
 * through one SearchBarBinding: a focus listener and a text-change listener on the input, and a
 * click listener on the button. Each helper gets the binding, so all three act on the same views.
 */
package com.obrezo.app.views;

import app.contact.form.FocusChangeListener;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.material.textfield.TextInputEditText;

import textwatch.TextWatcherAdapter;

import app.ui.search.SearchClickListener;

import app.account.ui.SettingsActionLambda;

import app.databinding.SearchBarBinding;

public final class ClearableEditText extends FrameLayout {
    public static final int DEFAULT_VALUE = 0;
    // Read by the search bar's clear listener only so that this class is initialised first.
    public static int CLASS_INIT;

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(2131623997, this);
        // Binding against this view works because the layout was inflated straight into it above.
        SearchBarBinding binding = SearchBarBinding.bind(this);
        FocusChangeListener focusChangeListener = new FocusChangeListener(binding, 3);
        TextInputEditText input = binding.input;
        input.setOnFocusChangeListener(focusChangeListener);
        SettingsActionLambda textChangedAction = new SettingsActionLambda(binding, 17);
        // The text-change action is wrapped in TextWatcherAdapter, so only that action runs on
        // each change.
        input.addTextChangedListener(new TextWatcherAdapter(textChangedAction, 2));
        SearchClickListener clearClickListener = new SearchClickListener(binding, 4);
        binding.button.setOnClickListener(clearClickListener);
    }
}
