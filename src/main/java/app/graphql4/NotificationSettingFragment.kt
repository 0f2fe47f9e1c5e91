package app.graphql4

import app.api.inputs.NotificationType

/**
 * One notification setting: its type and whether it is on.
 */
data class NotificationSettingFragment(
  val type: NotificationType,
  val enabled: Boolean,
) : d9.e0_2.a_2
