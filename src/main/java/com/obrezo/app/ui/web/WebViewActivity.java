/*
 * Shows one web page inside the app. onCreate inflates the layout, finds a toolbar child and a
 * WebView by id, sets the content view, turns on JavaScript, installs InAppUrlClient and loads the
 * URL taken from the navigation arguments. The arguments are held by a lazy holder and are only
 * read when onCreate calls getValue. If either child view is missing, creation stops with a
 * NullPointerException that names the id that was not found.
 */
package com.obrezo.app.ui.web;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.ContainerBinding;
import app.databinding.ToolbarBinding;

import androidx.navigation.NavArgsLazy;

import factory.DefaultFactoryLambda;

import app.webview.InAppUrlClient;
import app.webview.WebViewActivityArgs;

public final class WebViewActivity extends AppCompatActivity {
    public ToolbarBinding binding;
    public final NavArgsLazy viewModel;

    public WebViewActivity() {
        // The arguments are not read here: NavArgsLazy resolves WebViewActivityArgs on its first
        // getValue, which happens in onCreate.
        viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(WebViewActivityArgs.class), new DefaultFactoryLambda(this, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = this.getLayoutInflater().inflate(2131624324, null, false);
        // Id of the first required view that could not be found
        int missingId = 2131428545;
        View toolbarView = ViewBindings.findChildViewById(root, 2131428545);
        if (toolbarView != null) {
            ContainerBinding.bind(toolbarView);
            // missingId moves forward before each lookup, so the exception at the end names the
            // lookup that failed. For example, a found toolbar and a missing WebView reports the
            // second id.
            missingId = 2131429088;
            WebView webView = (WebView)ViewBindings.findChildViewById(root, 2131429088);
            if (webView != null) {
                this.binding = new ToolbarBinding(2, webView, ((RelativeLayout)root));
                this.setContentView(root);
                ToolbarBinding currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // The WebView is read back through the binding's image field, which holds the
                // WebView passed to the constructor above.
                WebView content = (WebView)currentBinding.image;
                content.getSettings().setJavaScriptEnabled(true);
                content.setWebViewClient(new InAppUrlClient());
                content.loadUrl(((WebViewActivityArgs)this.viewModel.getValue()).urlExtra);
                return;
            }
        }

        // Reached only when one of the two lookups returned null.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(missingId));
    }
}
