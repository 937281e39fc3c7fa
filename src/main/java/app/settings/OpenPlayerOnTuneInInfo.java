/*
 * Carries two tune-in booleans as an immutable value. Equality, hash and text all cover both flags
 * in declaration order.
 */
package app.settings;

public final class OpenPlayerOnTuneInInfo {
   public final boolean enableOpenPlayerToTuneIn;
   public final boolean openPlayerOnTuneIn;

   public OpenPlayerOnTuneInInfo(boolean enableOpenPlayerToTuneIn, boolean openPlayerOnTuneIn) {
      this.enableOpenPlayerToTuneIn = enableOpenPlayerToTuneIn;
      this.openPlayerOnTuneIn = openPlayerOnTuneIn;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OpenPlayerOnTuneInInfo)) {
         return false;
      } else {
         OpenPlayerOnTuneInInfo info = (OpenPlayerOnTuneInInfo)other;
         if (this.enableOpenPlayerToTuneIn != info.enableOpenPlayerToTuneIn) {
            return false;
         } else if (this.openPlayerOnTuneIn != info.openPlayerOnTuneIn) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int openHash = 0;
      int enableHash;
      if (this.enableOpenPlayerToTuneIn) {
         enableHash = 1231;
      } else {
         enableHash = 1237;
      }

      if (!this.openPlayerOnTuneIn) {
         openHash = 1237;
      } else {
         openHash = 1231;
      }

      // Each flag hashes as Boolean.hashCode would, 1231 for true and 1237 for false, combined as
      // first*31 + second. For example, enable true and open false gives 1231*31+1237 = 39398.
      return openHash + enableHash * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("OpenPlayerOnTuneInInfo(enableOpenPlayerToTuneIn=");
      builder.append(this.enableOpenPlayerToTuneIn);
      builder.append(", openPlayerOnTuneIn=");
      builder.append(this.openPlayerOnTuneIn);
      builder.append(')');
      return builder.toString();
   }
}
