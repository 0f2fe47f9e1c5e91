// Stand-in: renamed package of app.graphql4.NotificationSettingFragment, handed on to it.
package fragment

typealias NotificationSettingFragment = app.graphql4.NotificationSettingFragment
