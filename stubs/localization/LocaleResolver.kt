// Stand-in: the PureLive SDK's locale resolver (not in the tree), written from its callers (created with no arguments).
package localization

class LocaleResolver
