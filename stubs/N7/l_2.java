// Stand-in for Glide (com.bumptech.glide), which comes only as an AAR: a resource encoder
// (ResourceEncoder) that writes a loaded resource to the disk cache, under the name and members
// its caller uses: h is its encode strategy (as the strategy's ordinal), j writes the data.
package N7;

import com.bumptech.glide.load.Options;

import java.io.File;

public interface l_2<T> {
    int h(Options options);

    boolean j(T data, File file, Options options);
}
