/*
 * Holds one immutable condition made of a property name, an operator code and a value to compare
 * against. equals and hashCode both use all three fields, so two conditions built from the same
 * inputs act as one key in hash-based collections. toString spells out the operator code as its
 * name.
 */
package app.sort;

import app.coroutines2.HashUtils;
import app.enums.Modes;

import kotlin.jvm.internal.Intrinsics;

/**
 * A condition on a named property, compared with an operator against a value.
 */
public final class TriggerCondition {
    public final String propertyName;
    public final int op;
    public final EpisodeContinuation value;

    public TriggerCondition(String propertyName, int op, EpisodeContinuation value) {
        HashUtils.checkNotNull(op, "op");
        this.propertyName = propertyName;
        this.op = op;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TriggerCondition)) {
            return false;
        }
        TriggerCondition triggerCondition = (TriggerCondition) obj;
        // areEqual compares the name and value fields while allowing null, and the operator is
        // compared as a plain int.
        return Intrinsics.areEqual(this.propertyName, triggerCondition.propertyName) && this.op == triggerCondition.op && Intrinsics.areEqual(this.value, triggerCondition.value);
    }

    @Override
    public final int hashCode() {
        // Chains the parts as (name hash * 31 + position of op) * 31 + value hash. Because
        // hashCode is called directly on propertyName and value, both must be non-null here, even
        // though equals accepts nulls.
        return this.value.hashCode() + ((Modes.indexOf(this.op) + (this.propertyName.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        String str;
        StringBuilder sb2 = new StringBuilder("TriggerCondition(propertyName=");
        sb2.append(this.propertyName);
        sb2.append(", op=");
        // Each code from 1 to 9 has a name, and any other code prints "null" instead of failing;
        // for example, op 5 gives "op=Between".
        switch (this.op) {
            case 1:
                str = "GreaterThan";
                break;
            case 2:
                str = "Equals";
                break;
            case 3:
                str = "LessThan";
                break;
            case 4:
                str = "Contains";
                break;
            case 5:
                str = "Between";
                break;
            case 6:
                str = "NotEquals";
                break;
            case 7:
                str = "Set";
                break;
            case 8:
                str = "NotSet";
                break;
            case 9:
                str = "NotContains";
                break;
            default:
                str = "null";
                break;
        }
        sb2.append(str);
        sb2.append(", value=");
        sb2.append(this.value);
        sb2.append(')');
        return sb2.toString();
    }
}
