// Stand-in for a shrunk library type, under the name its caller uses: two function references of
// the ad player's actions call its e() on the receiver they were made with.
package d;

public abstract class D_2 {
    public abstract void e();
}
