// Stand-in name for material3's anchored drag velocity threshold (the velocity, in pixels a second,
// past which a fling moves to the next anchor), as the shrunk drag state of
// app.lambda.PlayWithContextUseCase names it.
package app.velocity

typealias VelocityThreshold = () -> Float
