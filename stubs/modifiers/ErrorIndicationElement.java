// Stand-in for the modifier element of Compose's semantics modifier, as a text field adds it,
// under the name its caller uses: it carries whether the field is in error and the semantics
// block that describes the error. Nothing is laid out or read by accessibility here, so it only
// holds them; equal elements are the same modifier, as Compose compares elements.
package modifiers;

import androidx.compose.ui.Modifier;

import v4.ErrorSemantics;

public final class ErrorIndicationElement implements Modifier.Element {
    public final boolean isError;
    public final ErrorSemantics semantics;

    public ErrorIndicationElement(boolean isError, ErrorSemantics semantics) {
        this.isError = isError;
        this.semantics = semantics;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ErrorIndicationElement
                && ((ErrorIndicationElement) other).isError == isError
                && ((ErrorIndicationElement) other).semantics == semantics;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(isError) * 31 + semantics.hashCode();
    }
}
