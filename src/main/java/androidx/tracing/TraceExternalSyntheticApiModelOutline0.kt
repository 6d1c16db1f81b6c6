/*
 * Wraps single platform calls so callers can build WindowInsets, create a media session and save
 * CoordinatorLayout attribute data through one object. Each method only forwards its arguments and
 * keeps no state.
 */
package androidx.tracing

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Insets
import android.media.session.MediaSession
import android.util.AttributeSet
import android.view.WindowInsets
import android.view.WindowInsets.Builder

import androidx.coordinatorlayout.widget.CoordinatorLayout

import github.paroj.dsub2000.R

object TraceExternalSyntheticApiModelOutline0 {
  fun applyTappableElementInsets(builder: Builder, insets: Insets) {
    builder.setTappableElementInsets(insets)
  }

  fun applyMandatorySystemGestureInsets(builder: Builder, insets: Insets) {
    builder.setMandatorySystemGestureInsets(insets)
  }

  /**
   * The string is the session tag, and the null third argument means no session-info Bundle is
   * attached.
   */
  fun createMediaSession(context: Context): MediaSession {
    return MediaSession(context, "DSub MediaSession", null)
  }

  fun applySystemGestureInsets(builder: Builder, insets: Insets) {
    builder.setSystemGestureInsets(insets)
  }

  fun applyStableInsets(builder: Builder, insets: Insets) {
    builder.setStableInsets(insets)
  }

  fun createWindowInsetsBuilder(): Builder {
    return Builder()
  }

  /**
   * Seeds the builder with the given insets, so later apply calls change only the inset types they
   * set.
   */
  fun createWindowInsetsBuilderFrom(insets: WindowInsets): Builder {
    return Builder(insets)
  }

  fun applySystemWindowInsets(builder: Builder, insets: Insets) {
    builder.setSystemWindowInsets(insets)
  }

  fun saveCoordinatorLayoutAttributeData(layout: CoordinatorLayout, context: Context, attrs: IntArray, attributeSet: AttributeSet?, typedArray: TypedArray) {
    // Uses coordinatorLayoutStyle as the default style attribute and 0 for no default style
    // resource.
    layout.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, R.attr.coordinatorLayoutStyle, 0)
  }
}
