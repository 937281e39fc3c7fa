/*
 * Checks Moshi's adapters for two widget image DTOs. The non-cacheable one reads its image map,
 * skips unknown keys and writes only the map back. The cacheable one fails without its image type.
 */
package com.obrezo.framework.storage.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import java.util.Collections;
import org.junit.Test;

public class WidgetDataImagesDtoJsonAdapterTest {
  private final Moshi moshi = new Moshi.Builder().build();

  @Test
  public void nonCacheableImagesAreReadAndWrittenBack() throws Exception {
    JsonAdapter<WidgetDataImagesDto.NonCacheableDto> adapter = moshi.adapter(WidgetDataImagesDto.NonCacheableDto.class);
    WidgetDataImagesDto.NonCacheableDto dto = adapter.fromJson("{\"images\":{\"default\":\"a.png\"},\"other\":1}");
    assertEquals(Collections.singletonMap("default", "a.png"), dto.getImages());
    // The unknown other key is not kept, so it is absent from the output.
    assertEquals("{\"images\":{\"default\":\"a.png\"}}", adapter.toJson(dto));
  }

  @Test
  public void cacheableImagesNeedTheirType() {
    JsonAdapter<WidgetDataImagesDto.CacheableDto> adapter = moshi.adapter(WidgetDataImagesDto.CacheableDto.class);
    JsonDataException missing = assertThrows(JsonDataException.class,
        () -> adapter.fromJson("{\"images\":{\"default\":\"a.png\"}}"));
    // An image map alone is not enough, and the error is reported at the root once the object has
    // been read.
    assertEquals("Required value 'cacheableImageType' missing at $", missing.getMessage());
  }
}
