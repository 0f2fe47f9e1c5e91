/*
 * Names the purposes for which a contact search can be started.
 */
package com.solsario.app.features.contacts.enums

enum class SearchPurpose { OPEN_USER, OPEN_SEND_FLOW, OPEN_REQUEST_FLOW, ADD_TO_LIST }
