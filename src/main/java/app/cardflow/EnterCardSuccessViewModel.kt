package app.cardflow

// The add-card success screen's view model (NotificationViewModel), under the name SetClosingDelayCoroutine uses.
typealias EnterCardSuccessViewModel = NotificationViewModel
