/*
 * Runtime retention keeps these values readable through reflection. Each value defaults to 10
 * unless a method overrides it.
 */
package api.trackvotes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Per-call HTTP timeouts, in seconds. */
@Retention(RetentionPolicy.RUNTIME)
public @interface HttpTimeouts {
    int connectSeconds() default 10;

    int readSeconds() default 10;

    int writeSeconds() default 10;
}
