package onboarding

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The reload's launch of the signup, made from Java with the completion the launch supplies. */
internal class SignupContinuation(
    private val viewModel: OnboardingViewModel,
) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: OnboardingViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.signup()
}
