// Stand-in for an SDK's handler of one kind, under the name its one caller
// (app.data.network.GenericHolder, kind 9) uses: the kind it was made for.
package Jb;

public final class TaggedHandler {
    public final int kind;

    public TaggedHandler(int kind) {
        this.kind = kind;
    }
}
