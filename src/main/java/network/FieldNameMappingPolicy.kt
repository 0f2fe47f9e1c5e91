package network

/**
 * How field names become the request body (VgsCardRepository): dotted names nested without arrays,
 * kept flat, or nested with arrays merged into or overwriting the custom data.
 */
enum class FieldNameMappingPolicy { NESTED_JSON, FLAT_JSON, NESTED_JSON_WITH_ARRAYS_MERGE, NESTED_JSON_WITH_ARRAYS_OVERWRITE }
