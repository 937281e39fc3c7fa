/*
 * A heading row in a channel list with two flags, unlocked and includeUpsell; two headings are
 * equal when both flags match.
 */
package app.channel.viewmodel;

public final class PremiumChannelsHeading extends ChannelListItem {
	public final boolean unlocked;
	public final boolean includeUpsell;

	public PremiumChannelsHeading(boolean unlocked, boolean includeUpsell) {
		this.unlocked = unlocked;
		this.includeUpsell = includeUpsell;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof PremiumChannelsHeading)) {
			return false;
		}
		PremiumChannelsHeading premiumChannelsHeading = (PremiumChannelsHeading) obj;
		return this.unlocked == premiumChannelsHeading.unlocked && this.includeUpsell == premiumChannelsHeading.includeUpsell;
	}

	@Override
	public final int hashCode() {
		// Worked example: unlocked true and includeUpsell false give 1231*31 + 1237 = 39398.
		return (this.unlocked ? 1231 : 1237) * 31 + (this.includeUpsell ? 1231 : 1237);
	}

	@Override
	public final String toString() {
		return "PremiumChannelsHeading(unlocked=" + this.unlocked + ", includeUpsell=" + this.includeUpsell + ")";
	}
}
