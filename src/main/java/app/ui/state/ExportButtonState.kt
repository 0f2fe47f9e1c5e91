package app.ui.state

// The export button follows the export's status (status.ExportStatus), under the name the screen imports.
typealias ExportButtonState = status.ExportStatus
