package providers

import app.security.biometric.BiometricRepository

/**
 * The DI graph's provider of the BiometricRepository.
 */
interface BiometricRepositoryProvider : v10.a_2<BiometricRepository>
