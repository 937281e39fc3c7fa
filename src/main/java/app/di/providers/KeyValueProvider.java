/*
 * Builds one new object per get call from the single input that source yields. Kind 0 wraps a
 * StorageDelegate in a CellularQualityGate, and any other kind passes a Context to a new
 * PushPermissionManager. The input is null-checked before construction.
 */
package app.di.providers;

import android.content.Context;
import javax.inject.Provider;
import app.network3.CellularQualityGate;
import app.notification2.PushPermissionManager;
import kotlin.jvm.internal.Intrinsics;
import app.prefs.StorageDelegate;
import com.facebook.internal.C_2;

public final class KeyValueProvider implements Provider {
  public final int kind;

  public final C_2 module;

  /**
   * Must yield StorageDelegate for kind 0 and Context otherwise, or the cast in get throws
   * ClassCastException.
   */
  public final Provider source;

  public KeyValueProvider(C_2 module, Provider source, int kind) {
      this.kind = kind;
      this.module = module;
      this.source = source;
  }

  @Override
  public final Object get() {
      switch (kind) {
          case 0:
              final StorageDelegate stringKeyValueAdapter = ((StorageDelegate) source.get());

              module.getClass();

              Intrinsics.checkNotNullParameter(stringKeyValueAdapter, "stringKeyValueAdapter");

              return new CellularQualityGate(stringKeyValueAdapter);
          default:
              final Context context = ((Context) source.get());

              module.getClass();

              Intrinsics.checkNotNullParameter(context, "context");

              return new PushPermissionManager(context);
      }
  }
}
