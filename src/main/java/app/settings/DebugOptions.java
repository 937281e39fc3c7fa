/*
 * Pairs two debug flags in an immutable value whose equality, hash and text cover both flags in
 * declaration order.
 */
package app.settings;

public final class DebugOptions {
   public final boolean isMostlyPremiumEligible;
   public final boolean isFeeContentExhausted;

   public DebugOptions(boolean isMostlyPremiumEligible, boolean isFeeContentExhausted) {
      this.isMostlyPremiumEligible = isMostlyPremiumEligible;
      this.isFeeContentExhausted = isFeeContentExhausted;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DebugOptions)) {
         return false;
      } else {
         DebugOptions options = (DebugOptions)other;
         if (this.isMostlyPremiumEligible != options.isMostlyPremiumEligible) {
            return false;
         } else if (this.isFeeContentExhausted != options.isFeeContentExhausted) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int exhaustedHash = 0;
      int eligibleHash;
      if (this.isMostlyPremiumEligible) {
         eligibleHash = 1231;
      } else {
         eligibleHash = 1237;
      }

      if (!this.isFeeContentExhausted) {
         exhaustedHash = 1237;
      } else {
         exhaustedHash = 1231;
      }

      // Each flag hashes as Boolean.hashCode does, 1231 for true and 1237 for false, combined as
      // first*31 + second. For example, both true gives 1231*31+1231 = 39392.
      return exhaustedHash + eligibleHash * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("DebugOptions(isMostlyPremiumEligible=");
      builder.append(this.isMostlyPremiumEligible);
      builder.append(", isFeeContentExhausted=");
      builder.append(this.isFeeContentExhausted);
      builder.append(')');
      return builder.toString();
   }
}
