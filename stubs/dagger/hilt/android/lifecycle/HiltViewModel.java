// Stand-in for Hilt's ViewModel annotation (com.google.dagger:hilt-android), served only as an AAR.
package dagger.hilt.android.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface HiltViewModel {
}
