// Stand-in: R8 bucket (renamed package); dateInputAdapter = the ExpiryDateInput adapter, which R8 merged into elderio.NotificationMappers (DEFAULT).
package dates

object DateAdapters {
  @JvmField val dateInputAdapter: d9.a_2<Any> = elderio.NotificationMappers.DEFAULT
}
