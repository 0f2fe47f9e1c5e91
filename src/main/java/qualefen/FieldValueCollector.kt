/*
 * Gathers name and value pairs from form field state and from card input entries into one list.
 * The form part walks the stateStore entries and keeps only named fields that have a value. It
 * picks label or value by content type and expands list fields with date validators into parsed
 * date parts. The card part adds each cardSource key with an empty value unless that name was
 * already collected. The constructor adds the dependency registry to stateStore.pending, so the
 * store and registry are set up together.
 */
package qualefen

import android.app.Activity
import androidx.activity.o_2
import androidx.activity.s_2
import app.activity.ActivityCache
import app.cache2.FieldNameValidator
import app.cache2.ItemCache
import app.format.DatePatternUseCase
import app.state2.FieldContent
import java.text.SimpleDateFormat
import java.util.Locale

class FieldValueCollector(context: Activity, helpers: o_2) {

    val dependencyRegistry = DependencyRegistry()
    val cardInputHelper = ActivityCache(context, helpers)
    /**
     * cardSource and cardInputHelper are the same instance, as are dependencyStore and stateStore
     * below.
     */
    val cardSource: ActivityCache = cardInputHelper
    val stateStore = ItemCache(FieldNameValidator(context)).also {
        it.pending.add(dependencyRegistry)
    }
    val dependencyStore: ItemCache = stateStore

    /**
     * Returns form pairs first, then card pairs. With both flags true, the result is empty.
     */
    fun collectFieldValues(
        excludeFormState: Boolean,
        excludeDpoState: Boolean
    ): ArrayList<Pair<String?, String>> {
        val dataMap = arrayListOf<Pair<String?, String>>()

        if (!excludeFormState) {
            val stateMapData = arrayListOf<Pair<String?, String>>()
            stateStore.entries.values
                .filter {
                    val name = it.fieldName
                    val content = it.content
                    !name.isNullOrBlank() && !content?.value.isNullOrEmpty()
                }
                .forEach {
                    val content = it.content!!
                    val fieldName = it.fieldName!!
                    // Card number and file fields prefer the label and fall back to the raw value.
                    if (content is FieldContent.CardNumberContent || content is FieldContent.FileContent) {
                        stateMapData.add(Pair(fieldName, content.label ?: content.value!!))
                    } else if (content is FieldContent.ListContent) {
                        val collection = arrayListOf<Pair<String?, String>>()
                        val formattedValue = content.label ?: content.value!!
                        val validators = content.validators
                        // If any validator is a DatePatternUseCase, the field name itself is not
                        // emitted. Instead, each such validator adds its date pairs, which have
                        // null names. A list field without one gives a single pair of fieldName
                        // and label-or-value.
                        if (validators != null && validators.any { it is DatePatternUseCase }) {
                            for (validator in validators) {
                                if (validator is DatePatternUseCase) {
                                    collection.addAll(
                                        dateValues(validator, content.description, formattedValue)
                                    )
                                }
                            }
                        } else {
                            collection.add(Pair(fieldName, formattedValue))
                        }
                        stateMapData.addAll(collection)
                    } else {
                        // Other content types always send the raw value and ignore any label.
                        stateMapData.add(Pair(fieldName, content.value!!))
                    }
                }

            dataMap.addAll(stateMapData)
        }
        if (!excludeDpoState) {
            // Card entries carry only their key, and the value is always an empty string.
            val dpoMapData = cardSource.entries.keys.map { Pair(it, "") }.toMutableList()

            // Names already collected from the form state take precedence
            val explicitFieldNames = dataMap.map { it.first }
            // Example: if the form state gave pairs named email and expiry and the cardSource keys
            // are expiry and cvc, only (cvc, "") is appended.
            val modifiedList = dpoMapData.filter {
                !explicitFieldNames.contains(it.first)
            }
            dataMap.addAll(modifiedList)
        }

        return dataMap
    }

    /**
     * For a parseable date, returns two null-named pairs: the value reformatted by
     * useCase.createDateFormat(format), then its year alone. A failure to build the parser or to
     * parse value is sent to s_2.A with the use case and yields an empty list. In that case the
     * list field contributes nothing at all.
     */
    private fun dateValues(
        useCase: DatePatternUseCase,
        format: String?,
        value: String
    ): List<Pair<String?, String>> {
        return try {
            val d = SimpleDateFormat(format, Locale.US).parse(value)
            if (d != null) {

                listOf(
                    Pair(
                        null,
                        useCase.createDateFormat(format).format(d)
                    ),
                    Pair(
                        null,
                        try {
                            // The year pattern follows the input format: yyyy if it contains yyyy,
                            // else yy if it contains yy, else yyyy. Example: format MM/yy with
                            // value 04/27 gives a year of 27, while MM/yyyy with 04/2027 gives
                            // 2027.
                            SimpleDateFormat(
                                if (format != null && format.contains("yyyy")) {
                                    "yyyy"
                                } else if (format != null && format.contains("yy")) {
                                    "yy"
                                } else {
                                    "yyyy"
                                },
                                Locale.US
                            )
                        } catch (e: Exception) {
                            // If building the year formatter throws, the error is reported and the
                            // four-digit pattern is used, so the year pair is still produced.
                            s_2.A(useCase, e)
                            SimpleDateFormat("yyyy", Locale.US)
                        }.format(d)
                    )
                )
            } else {
                emptyList()
            }
        } catch (e: Exception) {
            s_2.A(useCase, e)
            emptyList()
        }
    }
}
