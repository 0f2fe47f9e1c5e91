/*
 * Renders a screen for choosing a date range and exporting transactions. It shows a horizontally
 * scrolling row of interval chips, two tappable date fields and a bottom row with back and export
 * buttons. ExportTransactionsScreen reads four StateFlows as Compose state, so each value they
 * emit redraws the parts that read it. It keeps no state of its own and passes every tap back
 * through the caller's lambdas. FilterChip and DateField are stateless pieces it reuses for each
 * chip and each date.
 */
package app.export

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.compose.tappable.tappableWithLog
import app.export.interval.ExportInterval
import app.ui.state.ExportButtonState
import app.common.utilities.DateFormats
import app.ui.components.ActionButton
import app.buttons.BodyText
import app.ui.components.IconActionButton
import app.buttons.StyledText
import app.ui.components.ThemedText
import kotlinx.coroutines.flow.StateFlow
import java.util.Calendar
import com.solsario.app.R

/**
 * Draws one interval chip whose background and text colours switch between the tint and secondary
 * colours based on selected. The caller decides which chip is selected, and the chip only reports
 * taps.
 */
@Composable
fun FilterChip(
    selected: Boolean,
    label: String,
    onClick: () -> Unit
) {
    // Because padding comes after tappableWithLog in the modifier chain, the tap area includes the
    // padding. The log tag is built from the label text, so a chip labelled "Week" logs as
    // "selectableFilterWeek".
    Box(
        modifier = Modifier
            .background(
                if (selected) colorResource(R.color.colorTintPrimary) else colorResource(R.color.colorBackgroundSecondary),
                RoundedCornerShape(dimensionResource(R.dimen.radiusTab))
            )
            .tappableWithLog("selectableFilter$label", onClick = onClick)
            .padding(vertical = dimensionResource(R.dimen.tiny), horizontal = dimensionResource(R.dimen.mini)),
    ) {
        ThemedText(
            text = label,
            color = if (selected) colorResource(R.color.colorLabelOnTintPrimary) else colorResource(R.color.colorLabelPrimary),
        )
    }
}

/**
 * Shows a caption above a full-width, fixed-height box holding an already formatted date and a
 * calendar icon. It neither formats nor checks the value; the whole box calls onClick.
 */
@Composable
fun DateField(label: String, value: String, onClick: () -> Unit) {
    Column(modifier = Modifier
        .padding(top = dimensionResource(R.dimen.standard))
        .padding(horizontal = dimensionResource(R.dimen.standard))) {
        ThemedText(
            text = label,
            color = colorResource(R.color.colorLabelSecondary),
            modifier = Modifier.padding(bottom = dimensionResource(R.dimen.tiny)),
        )

        // The tappable modifier sits on the whole row, so the date text and the icon share one
        // handler and one log tag, label + "TapExportCsv".
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.xLarge))
                .background(
                    colorResource(R.color.colorBackgroundSecondary),
                    RoundedCornerShape(dimensionResource(R.dimen.radiusMedium))
                )
                .tappableWithLog(label + "TapExportCsv", onClick = onClick),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text all width left over after the icon, which keeps the icon
            // at the end of the row.
            StyledText(
                text = value,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = dimensionResource(R.dimen.small)),
            )

            // The field caption is reused as the icon's content description.
            Icon(
                painter = painterResource(R.drawable.ic_calendar),
                contentDescription = label,
                tint = colorResource(R.color.colorLabelPrimary),
                modifier = Modifier
                    .padding(end = dimensionResource(R.dimen.small))
                    .size(dimensionResource(R.dimen.standard))
            )
        }
    }
}

/**
 * Builds the screen from flows and callbacks owned by the caller. Chip selection, date picking and
 * the export itself all happen outside this function.
 */
@Composable
fun ExportTransactionsScreen(
    filters: StateFlow<List<ExportInterval>>,
    dateFrom: StateFlow<Calendar>,
    dateTo: StateFlow<Calendar>,
    exportButtonStateFlow: StateFlow<ExportButtonState>,
    onFilterSelected: (ExportInterval) -> Unit,
    onFromTapped: () -> Unit,
    onToTapped: () -> Unit,
    onBackButtonTapped: () -> Unit,
    onExportTapped: () -> Unit
) {
    Column(
        modifier = Modifier,
    ) {

        BodyText(
            text = stringResource(R.string.exportTransactionsScreenTitle),
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.large))
                .padding(horizontal = dimensionResource(R.dimen.standard)),
        )

        ThemedText(
            text = stringResource(R.string.exportTransactionsScreenDescription),
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.tiny))
                .padding(horizontal = dimensionResource(R.dimen.standard)),
        )

        ThemedText(
            text = stringResource(R.string.exportTransactionsScreenSectionSelectInterval),
            color = colorResource(R.color.colorLabelSecondary),
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.medium))
                .padding(horizontal = dimensionResource(R.dimen.standard)),
        )

        // collectAsState subscribes to the flow while this composable stays in composition and
        // starts from the flow's current value.
        val filtersState by filters.collectAsState()

        val scrollState = rememberScrollState()

        // horizontalScroll lets the chips run wider than the screen. The row has no horizontal
        // padding of its own, so the spacers before and after the chips inset the first and last
        // chip.
        Row(
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.mini)),
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.tiny))
                .horizontalScroll(scrollState)
        ) {
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.tiny)))

            // Chips are drawn in list order. Each click lambda captures its own interval, so a tap
            // hands that exact ExportInterval to onFilterSelected; label is a string resource id
            // resolved here.
            filtersState.forEach {
                val label = stringResource(it.label)
                FilterChip(it.isSelected, label) { onFilterSelected(it) }
            }

            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.mini)))
        }

        // The two dates are read separately, and nothing here checks that from comes before to.
        val from by dateFrom.collectAsState()
        val to by dateTo.collectAsState()

        // from.time turns the Calendar into a Date before it is passed to DateFormats for display.
        DateField(
            stringResource(R.string.exportTransactionsScreenSectionFrom),
            DateFormats.formatRelativeDate(from.time),
            onClick = onFromTapped
        )

        DateField(
            stringResource(R.string.exportTransactionsScreenSectionTo),
            DateFormats.formatRelativeDate(to.time),
            onClick = onToTapped
        )

        // The weighted spacer takes up the leftover height of the column, which pushes the button
        // row to the bottom.
        Spacer(modifier = Modifier.weight(1f))

        Row(
            modifier = Modifier
                .padding(bottom = dimensionResource(R.dimen.medium))
                .padding(horizontal = dimensionResource(R.dimen.standard)),
        ) {
            IconActionButton(
                onBackButtonTapped,
                "backButtonExportCsv",
                modifier = Modifier
                    .padding(end = dimensionResource(R.dimen.tiny)),
                contentDescription = stringResource(R.string.back_button_content_description),
                iconResource = painterResource(R.drawable.ic_arrowback_24)
            )

            // The export button's state comes only from this flow, so whether the button can be
            // used is decided upstream.
            val exportButtonState = exportButtonStateFlow.collectAsState().value

            // weight(1f) lets the export button fill the width left beside the back button.
            ActionButton(
                clickHandler = onExportTapped,
                "buttonExportCsv",
                modifier = Modifier.weight(1f),
                buttonState = exportButtonState,
                title = stringResource(R.string.exportTransactionsScreenButtonCTA)
            )
        }

    }
}
