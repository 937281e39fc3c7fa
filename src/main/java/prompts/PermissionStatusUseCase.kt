package prompts

import app.notification2.PushPermissionManager

/**
 * Gives the notification permission primer the push permission manager through which it learns
 * whether notifications may already be posted.
 */
class PermissionStatusUseCase(@JvmField val pushPermissionManager: PushPermissionManager)
