/*
 * Builds a flow from the painter's request builder f, that builder's B and the painter's g, and
 * collects it into a collector made from the same painter, suspending until the flow completes.
 */
package app.image

import B6.n_2
import com.bumptech.glide.integration.compose.GlidePainter
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class SizedFlowCollector(private val painter: GlidePainter) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		val painter = this.painter
		val requestBuilder = painter.f
		val size = painter.g
		val requestBlock = M7.d_2(size, requestBuilder, requestBuilder.B, null)
		// Buffered callback flow (-2) that suspends on overflow (1)
		val flow: Flow<Any?> = fe.c_2(requestBlock, EmptyCoroutineContext, -2, 1)
		val collector = n_2(painter, 3)
		flow.collect(collector)
	}
}
