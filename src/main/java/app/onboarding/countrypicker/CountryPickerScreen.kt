/*
 * Builds the country picker screen: a search row above a lazily laid out list of country codes
 * grouped into sections. Typed text is kept locally in the search bar and forwarded as a plain
 * string to onTextEntered. The list shows whatever countryCodesFlow currently holds, collected as
 * Compose state, so it recomposes whenever the flow emits new sections. Tapping a row hands its
 * CountryCode to onCountryCodeSelected, and the cancel label calls onCancelTap.
 */
package app.onboarding.countrypicker

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import app.components.ActionText
import app.components.BodyText
import app.components.HeaderText
import app.components.TextInput
import app.modifiers.labeledClickable
import app.onboarding.CountryCodeSection
import app.theme.LocalAppTypography
import bh.v
import com.solsario.app.R
import com.solsario.app.features.onboarding.models.CountryCode
import kotlinx.coroutines.flow.StateFlow
import l1.k2_2

/**
 * Places the search bar above the list in one full-size column and routes each callback to the
 * widget that raises it.
 */
@Composable
internal fun content(
    countryCodesFlow: StateFlow<List<CountryCodeSection>>,
    onTextEntered: (String) -> Unit,
    onCountryCodeSelected: (CountryCode) -> Unit,
    onCancelTap: () -> Unit,
) {
    Column(
        v.z(Modifier.fillMaxSize())
            .composed(NoInspectorInfo, k2_2())
            .padding(vertical = dimensionResource(R.dimen.standard)),
    ) {
        searchBar(
            onTextEntered = onTextEntered,
            onCancelTap = onCancelTap,
        )
        // collectAsState subscribes while content is in composition and hands countryList a State,
        // so only readers of its value recompose on each emission.
        countryList(
            countryCodes = countryCodesFlow.collectAsState(),
            onCountrySelected = onCountryCodeSelected,
        )
    }
}

/**
 * The opt-in is required because stickyHeader is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun countryList(
    modifier: Modifier = Modifier,
    countryCodes: State<List<CountryCodeSection>>,
    onCountrySelected: (CountryCode) -> Unit,
) {
    LazyColumn(modifier) {
        // Each section emits one pinned header followed by its rows, so the header stays at the
        // top while its rows scroll, until the next header pushes it away; an empty list yields an
        // empty column.
        countryCodes.value.forEach { section ->
            stickyHeader {
                // The opaque background keeps rows that scroll beneath the pinned header from
                // showing through it.
                HeaderText(
                    section.initial.toString(),
                    Modifier
                        .fillMaxWidth()
                        .background(colorResource(R.color.colorBackgroundElevated))
                        .padding(horizontal = dimensionResource(R.dimen.standard))
                        .padding(
                            top = dimensionResource(R.dimen.medium),
                            bottom = dimensionResource(R.dimen.tiny),
                        ),
                )
            }
            // Keying by regionCode keeps item identity tied to the country rather than its
            // position when the list changes; keys must be unique across the whole LazyColumn, so
            // a repeated regionCode in any sections makes it throw.
            items(
                section.countryCodes,
                key = { countryCode -> countryCode.regionCode },
            ) { countryCode ->
                Row(
                    Modifier
                        .labeledClickable(countryCode.name) { onCountrySelected(countryCode) }
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensionResource(R.dimen.standard),
                            vertical = dimensionResource(R.dimen.mini),
                        ),
                ) {
                    // Weight 1 lets the name take all leftover width, pushing the dial code to the
                    // trailing edge.
                    BodyText(countryCode.name, Modifier.weight(1f))
                    BodyText(
                        countryCode.dialCode,
                        Modifier.alignByBaseline(),
                        color = colorResource(R.color.colorTintPrimary),
                    )
                }
            }
        }
    }
}

@Composable
internal fun searchBar(
    onTextEntered: (String) -> Unit,
    onCancelTap: () -> Unit,
) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.standard)),
    ) {
        // remember keeps the full TextFieldValue, text plus cursor and selection, across
        // recompositions; nothing outside this composable resets it.
        val query = remember { mutableStateOf(TextFieldValue()) }
        // Storing the new value before forwarding keeps the field showing what was typed; only the
        // text string reaches onTextEntered, and changes that leave the text unchanged are not
        // filtered out here.
        TextInput(
            modifier = Modifier.weight(1f),
            value = query.value,
            placeholderColor = colorResource(R.color.colorLabelPlaceholder),
            textColor = colorResource(R.color.colorLabelPrimary),
            textStyle = LocalAppTypography.current.body,
            backgroundColor = colorResource(R.color.colorBackgroundSecondary),
            shape = RoundedCornerShape(dimensionResource(R.dimen.radiusMedium)),
            leadingIcon = searchIconLambda,
            maxLines = 1,
            onValueChange = { text ->
                query.value = text
                onTextEntered(text.text)
            },
        )
        // The click label is the fixed string "Cancel", while the visible text comes from the
        // localized commonCancel resource.
        ActionText(
            modifier = Modifier
                .padding(start = dimensionResource(R.dimen.small))
                .labeledClickable("Cancel", onCancelTap)
                .alignByBaseline(),
            text = stringResource(R.string.commonCancel),
            color = colorResource(R.color.colorTintPrimary),
        )
    }
}
