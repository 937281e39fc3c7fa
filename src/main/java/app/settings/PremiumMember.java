/*
 * Account state for a premium member, carrying the label shown for them. Equality and hash use
 * only the label.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumMember extends AccountState {
   public final String nameLabel;

   public PremiumMember(String nameLabel) {
      this.nameLabel = nameLabel;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PremiumMember)) {
         return false;
      } else if (!Intrinsics.areEqual(this.nameLabel, ((PremiumMember)other).nameLabel)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // This needs a non-null label. OverviewViewModel never passes null, since it swaps a missing
      // label for "".
      return this.nameLabel.hashCode();
   }

   @Override
   public final String toString() {
      return com.mbridge.msdk.d.c_2.m(new StringBuilder("PremiumMember(nameLabel="), this.nameLabel, ")");
   }
}
