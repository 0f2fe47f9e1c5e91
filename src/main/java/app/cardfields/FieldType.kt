package app.cardfields

// The kinds of card input fields (CardField), under the name these callers import.
typealias FieldType = CardField
