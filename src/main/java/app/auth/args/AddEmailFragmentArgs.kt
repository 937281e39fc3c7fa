/*
 * Converts four navigation arguments, three strings and a ThirdPartyAuthIntention, to and from a
 * Bundle. toBundle writes each value under a key equal to its property name, and fromBundle reads
 * the same keys back, throwing rather than defaulting when one is absent or null. The two key sets
 * must therefore stay in step for a round trip to work.
 */
package app.auth.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.obrezo.domain.member.ThirdPartyAuthIntention
import java.io.Serializable

data class AddEmailFragmentArgs(
    @JvmField val identityProvider: String,
    @JvmField val userToken: String,
    @JvmField val displayName: String,
    @JvmField val thirdPartyAuthIntention: ThirdPartyAuthIntention,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("identityProvider", this.identityProvider)
        result.putString("userToken", this.userToken)
        result.putString("displayName", this.displayName)
        // The storage call for the intention is chosen from its declared class at runtime.
        // Parcelable is checked first, so a type implementing both is written as a Parcelable.
        // Enums reach the Serializable branch.
        if (Parcelable::class.java.isAssignableFrom(ThirdPartyAuthIntention::class.java)) {
            result.putParcelable("thirdPartyAuthIntention", this.thirdPartyAuthIntention as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ThirdPartyAuthIntention::class.java)) {
            result.putSerializable("thirdPartyAuthIntention", this.thirdPartyAuthIntention as Serializable)
        } else {
            // Reached only when the type implements neither interface, so the partly filled Bundle
            // is never returned.
            throw UnsupportedOperationException("${ThirdPartyAuthIntention::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddEmailFragmentArgs {
            // The class loader is set before any read so the Bundle can unmarshal the intention's
            // own class.
            bundle.classLoader = AddEmailFragmentArgs::class.java.classLoader
            // Each argument is checked in two steps, and a missing key and a key holding null
            // raise different IllegalArgumentException messages.
            if (!bundle.containsKey("identityProvider")) {
                throw IllegalArgumentException("Required argument \"identityProvider\" is missing and does not have an android:defaultValue")
            }
            val identityProvider = bundle.getString("identityProvider") ?: throw IllegalArgumentException("Argument \"identityProvider\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("userToken")) {
                throw IllegalArgumentException("Required argument \"userToken\" is missing and does not have an android:defaultValue")
            }
            val userToken = bundle.getString("userToken") ?: throw IllegalArgumentException("Argument \"userToken\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("displayName")) {
                throw IllegalArgumentException("Required argument \"displayName\" is missing and does not have an android:defaultValue")
            }
            val displayName = bundle.getString("displayName") ?: throw IllegalArgumentException("Argument \"displayName\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("thirdPartyAuthIntention")) {
                throw IllegalArgumentException("Required argument \"thirdPartyAuthIntention\" is missing and does not have an android:defaultValue")
            }
            // This repeats the type check from toBundle, so a read fails with the same message as
            // a write when the intention type cannot be stored at all.
            if (!Parcelable::class.java.isAssignableFrom(ThirdPartyAuthIntention::class.java) && !Serializable::class.java.isAssignableFrom(ThirdPartyAuthIntention::class.java)) {
                throw UnsupportedOperationException("${ThirdPartyAuthIntention::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            // get returns whichever form was stored. A null value reaches the elvis throw, and a
            // value of another type fails the cast with ClassCastException.
            val thirdPartyAuthIntention = bundle.get("thirdPartyAuthIntention") as ThirdPartyAuthIntention?
                ?: throw IllegalArgumentException("Argument \"thirdPartyAuthIntention\" is marked as non-null but was passed a null value.")
            return AddEmailFragmentArgs(
                identityProvider = identityProvider,
                userToken = userToken,
                displayName = displayName,
                thirdPartyAuthIntention = thirdPartyAuthIntention,
            )
        }
    }
}
