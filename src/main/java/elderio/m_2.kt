package elderio

/** The module ViewModelDependencyProvider's second constructor takes: ApplicationComponent passes its DelayKt. */
typealias m_2 = DelayKt
