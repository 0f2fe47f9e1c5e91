package requestmodels

/** What a request status push asks the app to show; only a transaction's detail is opened. */
enum class RequestDetails {
    TransactionDetails,
    Unknown,
}
