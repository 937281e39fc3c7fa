/*
 * Turns an inflated view hierarchy into a MyAccountBinding by finding every required child view by
 * ID and handing them, together with the root, to the binding's constructor. The class is a
 * one-argument Kotlin function object, so the shared INSTANCE can be passed wherever a
 * View-to-binding function is expected, and its metadata describes it as a reference to
 * MyAccountBinding.bind. Inside invoke the lookups run as one nested chain in a fixed order. Each
 * success leads to the next lookup, and the first failure drops straight through to a single
 * exception that names the missing view.
 */
package app.account.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.databinding.MyAccountBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no per-call state: invoke reads only its argument and local variables, so the single
 * shared instance can be reused for every root view that is bound.
 */
public final class MyAccountBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Built once when the class loads. The arguments give the Kotlin runtime the arity 1, the
     * owner MyAccountBinding, the name bind, the given JVM signature and flag value 0. These feed
     * reflection and the reference's equals and toString; they play no part in the lookups.
     */
    public static final MyAccountBinder INSTANCE = new MyAccountBinder(1, MyAccountBinding.class, "bind", "bind(Landroid/view/View;)Lcom/obrezo/app/databinding/FragmentMyAccountBinding;", 0);

    /**
     * Only forwards the metadata to FunctionReferenceImpl and checks none of it, so the values
     * given for INSTANCE are exactly what reflection and equality will report.
     */
    public MyAccountBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * Returns a MyAccountBinding for the given root or throws; it never returns null. The argument
     * arrives as Object because of the erased Function1 signature, so an argument that is not a
     * View fails with ClassCastException at the first cast, before any lookup runs.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null root stops here with Kotlin's null-parameter exception naming p0, before any
        // lookup is attempted.
        Intrinsics.checkNotNullParameter(view, "p0");
        // id always holds the ID of the lookup being tried, because it is reassigned just before
        // each findChildViewById call. When a lookup returns null and control falls out of the
        // nest, the throw at the end reports exactly that ID. For example, if the first lookup
        // succeeds but the next returns null, id still holds the second value when the exception
        // is built.
        int id = 2131427529;
        // ViewBindings.findChildViewById searches the root's children and their subtrees, not the
        // root itself, and returns null when the root is not a ViewGroup. In that case this first
        // check fails and the first ID is reported. This TextView is required but not kept: its
        // result is only compared with null and never reaches the constructor.
        if (((TextView) ViewBindings.findChildViewById(view, 2131427529)) != null) {
            // From here on each found view is stored in a local, because the constructor at the
            // end takes them in this same order. linearLayout becomes its second argument, right
            // after the root.
            id = 2131427685;
            // Each cast is checked only at run time. If a view with this ID exists but is not a
            // LinearLayout, the cast throws ClassCastException instead of the missing-view
            // exception.
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131427685);
            if (linearLayout != null) {
                // This lookup and the next two complete the first of five repeating LinearLayout,
                // Button, LinearLayout, ImageView groups. Together they fill constructor arguments
                // two to five.
                id = 2131427686;
                Button button = (Button) ViewBindings.findChildViewById(view, 2131427686);
                if (button != null) {
                    id = 2131427687;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131427687);
                    if (linearLayout2 != null) {
                        id = 2131427688;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131427688);
                        if (imageView != null) {
                            id = 2131428011;
                            // textView is the sixth constructor argument. Unlike the TextView
                            // checked first, this one is kept.
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131428011);
                            if (textView != null) {
                                id = 2131428123;
                                // Second LinearLayout, Button, LinearLayout, ImageView group; its
                                // four views become constructor arguments seven through ten.
                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, 2131428123);
                                if (linearLayout3 != null) {
                                    id = 2131428124;
                                    Button button2 = (Button) ViewBindings.findChildViewById(view, 2131428124);
                                    if (button2 != null) {
                                        id = 2131428125;
                                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, 2131428125);
                                        if (linearLayout4 != null) {
                                            id = 2131428126;
                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131428126);
                                            if (imageView2 != null) {
                                                id = 2131428159;
                                                // linearLayout5 and button3 stand between groups and
                                                // become arguments eleven and twelve.
                                                LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, 2131428159);
                                                if (linearLayout5 != null) {
                                                    id = 2131428176;
                                                    Button button3 = (Button) ViewBindings.findChildViewById(view, 2131428176);
                                                    if (button3 != null) {
                                                        id = 2131428506;
                                                        // The only ScrollView looked up; it becomes argument
                                                        // thirteen.
                                                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, 2131428506);
                                                        if (scrollView != null) {
                                                            id = 2131428508;
                                                            // Six LinearLayouts in a row are looked up from here
                                                            // and become arguments fourteen through nineteen. A
                                                            // missing one is reported by its own ID because id
                                                            // is updated before every call.
                                                            LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, 2131428508);
                                                            if (linearLayout6 != null) {
                                                                id = 2131428510;
                                                                LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(view, 2131428510);
                                                                if (linearLayout7 != null) {
                                                                    id = 2131428511;
                                                                    LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(view, 2131428511);
                                                                    if (linearLayout8 != null) {
                                                                        id = 2131428515;
                                                                        LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(view, 2131428515);
                                                                        if (linearLayout9 != null) {
                                                                            id = 2131428516;
                                                                            LinearLayout linearLayout10 = (LinearLayout) ViewBindings.findChildViewById(view, 2131428516);
                                                                            if (linearLayout10 != null) {
                                                                                id = 2131428517;
                                                                                LinearLayout linearLayout11 = (LinearLayout) ViewBindings.findChildViewById(view, 2131428517);
                                                                                if (linearLayout11 != null) {
                                                                                    id = 2131428583;
                                                                                    // Second required-but-discarded view: it must exist
                                                                                    // for binding to succeed, yet it gets no local and
                                                                                    // is not passed on. Argument twenty is therefore
                                                                                    // linearLayout12 from the next lookup.
                                                                                    if (((LinearLayout) ViewBindings.findChildViewById(view, 2131428583)) != null) {
                                                                                        id = 2131428674;
                                                                                        LinearLayout linearLayout12 = (LinearLayout) ViewBindings.findChildViewById(view, 2131428674);
                                                                                        if (linearLayout12 != null) {
                                                                                            id = 2131428701;
                                                                                            // Third repeating group, giving arguments twenty-one
                                                                                            // to twenty-four.
                                                                                            LinearLayout linearLayout13 = (LinearLayout) ViewBindings.findChildViewById(view, 2131428701);
                                                                                            if (linearLayout13 != null) {
                                                                                                id = 2131428702;
                                                                                                Button button4 = (Button) ViewBindings.findChildViewById(view, 2131428702);
                                                                                                if (button4 != null) {
                                                                                                    id = 2131428703;
                                                                                                    LinearLayout linearLayout14 = (LinearLayout) ViewBindings.findChildViewById(view, 2131428703);
                                                                                                    if (linearLayout14 != null) {
                                                                                                        id = 2131428704;
                                                                                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, 2131428704);
                                                                                                        if (imageView3 != null) {
                                                                                                            id = 2131428727;
                                                                                                            // Third discarded check, a TextView that only has to
                                                                                                            // be present.
                                                                                                            if (((TextView) ViewBindings.findChildViewById(view, 2131428727)) != null) {
                                                                                                                id = 2131428750;
                                                                                                                // Fourth repeating group, giving arguments
                                                                                                                // twenty-five to twenty-eight.
                                                                                                                LinearLayout linearLayout15 = (LinearLayout) ViewBindings.findChildViewById(view, 2131428750);
                                                                                                                if (linearLayout15 != null) {
                                                                                                                    id = 2131428751;
                                                                                                                    Button button5 = (Button) ViewBindings.findChildViewById(view, 2131428751);
                                                                                                                    if (button5 != null) {
                                                                                                                        id = 2131428752;
                                                                                                                        LinearLayout linearLayout16 = (LinearLayout) ViewBindings.findChildViewById(view, 2131428752);
                                                                                                                        if (linearLayout16 != null) {
                                                                                                                            id = 2131428753;
                                                                                                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, 2131428753);
                                                                                                                            if (imageView4 != null) {
                                                                                                                                id = 2131428842;
                                                                                                                                // button6, constraintLayout and textView2 stand
                                                                                                                                // alone as arguments twenty-nine to thirty-one. The
                                                                                                                                // ConstraintLayout cast follows the same rule as the
                                                                                                                                // others and fails with ClassCastException if the
                                                                                                                                // view has another type.
                                                                                                                                Button button6 = (Button) ViewBindings.findChildViewById(view, 2131428842);
                                                                                                                                if (button6 != null) {
                                                                                                                                    id = 2131429041;
                                                                                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131429041);
                                                                                                                                    if (constraintLayout != null) {
                                                                                                                                        id = 2131429064;
                                                                                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131429064);
                                                                                                                                        if (textView2 != null) {
                                                                                                                                            id = 2131429115;
                                                                                                                                            // Fifth and last repeating group, giving arguments
                                                                                                                                            // thirty-two to thirty-five. imageView5 is the final
                                                                                                                                            // lookup, so once it is found the throw below can no
                                                                                                                                            // longer be reached.
                                                                                                                                            LinearLayout linearLayout17 = (LinearLayout) ViewBindings.findChildViewById(view, 2131429115);
                                                                                                                                            if (linearLayout17 != null) {
                                                                                                                                                id = 2131429116;
                                                                                                                                                Button button7 = (Button) ViewBindings.findChildViewById(view, 2131429116);
                                                                                                                                                if (button7 != null) {
                                                                                                                                                    id = 2131429117;
                                                                                                                                                    LinearLayout linearLayout18 = (LinearLayout) ViewBindings.findChildViewById(view, 2131429117);
                                                                                                                                                    if (linearLayout18 != null) {
                                                                                                                                                        id = 2131429118;
                                                                                                                                                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, 2131429118);
                                                                                                                                                        if (imageView5 != null) {
                                                                                                                                                            // Reached only when all 37 lookups succeed. The root
                                                                                                                                                            // is cast to FrameLayout only here, so a root of
                                                                                                                                                            // another type that still contains every child fails
                                                                                                                                                            // with ClassCastException at this point, not
                                                                                                                                                            // earlier. The 34 kept views follow the root in
                                                                                                                                                            // lookup order, making 35 arguments.
                                                                                                                                                            return new MyAccountBinding((FrameLayout) view, linearLayout, button, linearLayout2, imageView, textView, linearLayout3, button2, linearLayout4, imageView2, linearLayout5, button3, scrollView, linearLayout6, linearLayout7, linearLayout8, linearLayout9, linearLayout10, linearLayout11, linearLayout12, linearLayout13, button4, linearLayout14, imageView3, linearLayout15, button5, linearLayout16, imageView4, button6, constraintLayout, textView2, linearLayout17, button7, linearLayout18, imageView5);
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed null check falls through the closing braces to this single throw.
        // getResourceName turns the numeric ID into its resource name for the message. If the ID
        // is unknown to the root's resources, it throws Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
