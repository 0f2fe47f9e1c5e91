package com.solsario.app.features.transactions.fragments

/** The payment options screen's add-new-card action, which the add-card row keeps as its callback. */
typealias PaymentOptionsRefreshAction = () -> Unit
