/*
 * Exception with a fixed message for an empty Contacts Provider result.
 */
package com.solsario.app.features.contacts.exceptions

class ContactsException : Exception("Zero contacts received from Contacts Provider")
