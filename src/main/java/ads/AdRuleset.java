/*
 * Wraps the list of ad blocks that make up a ruleset. Equality and hashing come from the list
 * itself, so block order and each AdBlock's equals decide whether two rulesets match.
 */
package ads;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.core2.CodeUtils;

public final class AdRuleset {
    public final List<AdBlock> blocks;

    public AdRuleset(ArrayList<AdBlock> list) {
        this.blocks = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdRuleset)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blocks, ((AdRuleset) obj).blocks)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.blocks.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AdRuleset(blocks=");
        // CodeUtils.appendList receives the builder, the blocks and the closing parenthesis.
        return CodeUtils.appendList(builder, this.blocks, ")");
    }
}
