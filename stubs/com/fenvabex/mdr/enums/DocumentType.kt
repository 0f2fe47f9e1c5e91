// Stand-in: the fenvabex document reader SDK's document type enum (not in the tree), written from its callers.
package com.fenvabex.mdr.enums

enum class DocumentType { ID_CARD, PASSPORT, VISA, OTHER }
