/*
 * Holds a member's name, email and two account flags as an immutable value. The three strings may
 * be null, and equality, hash and text cover all five fields.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalInfo {
   public final String firstName;
   public final String lastName;
   public final String emailAddress;
   public final boolean isPremium;
   public final boolean isUnregistered;

   public PersonalInfo(String firstName, String lastName, String emailAddress, boolean isPremium, boolean isUnregistered) {
      this.firstName = firstName;
      this.lastName = lastName;
      this.emailAddress = emailAddress;
      this.isPremium = isPremium;
      this.isUnregistered = isUnregistered;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PersonalInfo)) {
         return false;
      } else {
         PersonalInfo info = (PersonalInfo)other;
         // Names and email are compared with null-safe equality, so two nulls count as equal.
         if (!Intrinsics.areEqual(this.firstName, info.firstName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lastName, info.lastName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.emailAddress, info.emailAddress)) {
            return false;
         } else if (this.isPremium != info.isPremium) {
            return false;
         } else if (this.isUnregistered != info.isUnregistered) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int emailHash = 0;
      String value = this.firstName;
      int firstHash;
      if (value == null) {
         firstHash = 0;
      } else {
         firstHash = value.hashCode();
      }

      value = this.lastName;
      int lastHash;
      if (value == null) {
         lastHash = 0;
      } else {
         lastHash = value.hashCode();
      }

      value = this.emailAddress;
      if (value != null) {
         emailHash = value.hashCode();
      }

      // namesHash is taken here because firstHash and lastHash are reused for the two flags just
      // below.
      int namesHash = firstHash * 31 + lastHash;
      if (this.isPremium) {
         firstHash = 1231;
      } else {
         firstHash = 1237;
      }

      if (!this.isUnregistered) {
         lastHash = 1237;
      } else {
         lastHash = 1231;
      }

      // Folds the fields in order with factor 31: a string contributes its hashCode, or 0 when
      // null, and a flag contributes 1231 for true or 1237 for false. For example, all strings
      // null and both flags false give ((0*31+0)*31+1237)*31+1237 = 39584.
      return ((namesHash * 31 + emailHash) * 31 + firstHash) * 31 + lastHash;
   }

   @Override
   public final String toString() {
      return com.mbridge.msdk.d.c_2.n(new StringBuilder("PersonalInfo(firstName=").append(this.firstName).append(", lastName=")
            .append(this.lastName).append(", emailAddress=").append(this.emailAddress).append(", isPremium=").append(this.isPremium)
            .append(", isUnregistered="), this.isUnregistered, ")");
   }
}
