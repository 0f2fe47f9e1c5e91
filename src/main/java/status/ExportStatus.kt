package status

/** The CSV export's progress: idle until the export is tapped, then loading until the file is shared or fails. */
interface ExportStatus {
    object Idle : ExportStatus
}
