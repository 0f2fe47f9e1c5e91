/*
 * Describes the AccountNotificationSettings GraphQL query for one account: its text, its id
 * string, its field selections and the adapter that reads the reply into Data. The caller supplies
 * accountId, which b sends as the only variable. The reply nests account, then a list of
 * notification settings, each kept as a __typename plus a NotificationSettingFragment holding type
 * and enabled.
 */
package app.graphql3

import app.api.inputs.QuerySchema
import app.graphql.adapter.AccountResponseAdapter
import app.graphql2.NotificationSettingsQuery
import app.graphql4.NotificationSettingFragment
import app.graphql.c_2
import app.graphql.k0_2
import app.graphql.p0_2
import app.graphql.q_2
import app.graphql.y_2
import h9.e_2
import java.io.IOException

data class AccountNotificationSettingsQuery(
  val accountId: String
) : p0_2<AccountNotificationSettingsQuery.Data> {
  override fun a(): k0_2<Data> = k0_2(
      AccountResponseAdapter,
      false
      )

  /**
   * b writes the key "accountId" and then its value through c_2.a.o; the key must match the
   * $accountId variable declared as ID! in the text from c.
   */
  @Throws(IOException::class)
  override fun b(writer: e_2, customScalarAdapters: y_2): Unit {
    writer.j0("accountId")
    c_2.a.o(writer, customScalarAdapters, accountId)
  }

  override fun d(): q_2 = q_2(
      "data",
      QuerySchema.schema,
      null,
      emptyList(),
      emptyList(),
      NotificationSettingsQuery.accountSelections
      )

  override fun c(): String =
      """
      query AccountNotificationSettings(${'$'}accountId: ID!) { account(input: { id: ${'$'}accountId } ) { notificationSettings { __typename ...NotificationSettingFragment } } }  fragment NotificationSettingFragment on NotificationSetting { type enabled }
      """.trimIndent()

  override fun id(): String = "38755cb6a7156c0cb19e6c2b760fa08659b85a4a5e6181993ab24acb182ff473"

  override fun name(): String = "AccountNotificationSettings"

  data class Data(
    val account: Account
  ) : p0_2.a_2

  data class Account(
    val notificationSettings: List<NotificationSetting>
  )

  data class NotificationSetting(
    val __typename: String,
    val notificationSettingFragment: NotificationSettingFragment
  )
}
