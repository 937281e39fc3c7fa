// Stand-in name for Compose animation core's AnimationSpec of a float, as the shrunk anchored drag
// state of app.lambda.PlayWithContextUseCase names the spec it settles with.
package app.motion

typealias MotionSpec = androidx.compose.animation.core.AnimationSpec<Float>
