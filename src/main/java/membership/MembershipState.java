package membership;

/** The member's premium membership as the membership repository last read it. */
public abstract class MembershipState {
}
