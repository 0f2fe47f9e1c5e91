// Stand-in: the schema of the app's GraphQL API, written from the documents of the operations in app/graphql3
// and the input/enum types in app/api/inputs (the served API's own schema is not at hand).
package server

/**
 * Holds one raw GraphQL SDL string defining the Query and Mutation roots, enums, input types,
 * object types, unions (such as AuthStep, which is AuthChallenge or AuthSession, and
 * CounterpartyV2) and the BaseTransaction interface that eight transaction types implement. Every
 * field argument is named input. Each Mutation field requires its input, and only some Mutation
 * fields declare a non-null result. Every Query result is nullable, so any query may answer null
 * without a GraphQL error.
 */
internal const val SDL = """
schema { query: Query mutation: Mutation }

enum AccountType { PERSONAL BUSINESS }
enum AccountStatus { ONBOARDING ACTIVE }
enum AuthChallengeType { SMS_VERIFICATION }
enum CounterpartyType { ACCOUNT DEPOSIT_INSTRUMENT WITHDRAWAL_INSTRUMENT FINGERPRINT }
enum DepositInstrumentInputType { PHYSICAL_CARD APPLE_PAY GOOGLE_PAY }
enum DepositInstrumentType { PhysicalCard ApplePay GooglePay PromotionCredit }
enum Direction { CREDIT DEBIT }
enum FileAccess { PUBLIC RESTRICTED }
enum FileType { IMAGE TEXT }
enum GID { S_ON S_OFF }
enum InvoiceStatus { CREATED PENDING COMPLETED FULFILLED PAID RECEIVED WITHDRAWN WITHDRAWN_PENDING }
enum MediaType { IMAGE GIF }
enum NotificationType { PROMOTION TRANSACTION }
enum PhysicalCardStatus { UNVERIFIED PROCESSING ACTIVE DELETED }
enum PromotionCondition { REFERRER_PROMOTION REFEREE_TRANSFER_PROMOTION }
enum ReferralFlowAccess { NONE READ_ONLY PERSONAL_INVITES FULL }
enum ReferralStatus { CREATED ACCEPTED COMPLETED }
enum ReferralType { PERSONAL_INVITE REFERRAL_LINK }
enum RequestStatus { CREATED PENDING COMPLETED }
enum SignUpChallengeStatus { UNFULFILLED PENDING COMPLETE FAILED }
enum SignUpChallengeType { ONBOARDING_ELIGIBILITY SETTING_ZIINAME SETTING_EMAIL ID_VERIFICATION IXREREX_ID_VERIFICATION ZYC_ID_VERIFICATION ADDRESS_VERIFICATION TRADE_LICENSE_VERIFICATION }
enum TimeGrouping { DAY MONTH }
enum TradeLicenseVerificationStatus { UNVERIFIED PENDING VERIFICATION_FAILED VERIFIED }
enum TransactionStatus { REQUIRES_USER_ACTION PENDING COMPLETED FAILED }
enum TransactionType { DEPOSIT CONDITIONAL_PROMOTION EXTERNAL_PAYMENT REQUEST TRANSFER WITHDRAWAL INVOICE REFUND }
enum TransferStatus { PENDING COMPLETED FAILED }
enum WalletStatus { INACTIVE ACTIVE LOCKED }

input AcceptReferralInput { accountId: String! referrerUsername: String! refereeFirstName: String! refereePhoneNumber: String }
input AccountByZiinameInput { ziiname: String! }
input AccountFilter { accountId: String! }
input AccountInput { id: ID! }
input AddBankAccountDetailsInput { accountId: String iban: String! beneficiaryName: String! }
input AddPhysicalCardInput { accountId: String name: String! cardNumberAlias: String! expiryDate: ExpiryDateInput! cvvAlias: String! currency: String! }
input AnswerAuthChallengeInput { name: String! smsVerificationAnswer: SMSVerificationAnswerInput }
input AnswerSignUpChallengeInput { name: String! accountId: String! operationId: String }
input ApplePayInput { data: String! network: String! displayName: String! transactionIdentifier: String! cardholderName: String }
input ApproveRequestInput { id: String! depositInstrument: DepositInstrumentInput }
input AuthInput { phoneNumber: String! }
input CancelInvoiceInput { invoiceId: String! }
input CancelRequestInput { id: String! }
input ConfirmIdentityInput { scanReference: String! frontScanFilename: String! backScanFilename: String! faces: [Face!]! }
input ContactInput { phoneNumber: String! additionalPhoneNumbers: [String!] }
input ContactInputV2 { firstName: String! phoneNumbers: [String!]! }
input ContactsFilter { accountId: String contactsLimit: Int! }
input ContactsInput { accountId: String! query: String }
input CounterpartyFilter { type: CounterpartyType! id: String! }
input CreateExternalRequestInput { requesterAccountId: String amount: MoneyInput! message: String media: [MediaInput!]! createInvoice: Boolean }
input CreateRequestInput { requesterAccountId: String operationId: String payingUserIds: [String!] payingAccountIds: [String!] amount: MoneyInput! message: String media: [MediaInput!]! }
input DeclineRequestInput { id: String! }
input DeletePushTokensInput { deviceId: String! }
input DepositInstrumentInput { physicalCard: PhysicalCardInput applePay: ApplePayInput googlePay: GooglePayInput }
input DidUploadTradeLicenseInput { accountId: String! operationId: String! }
input ExpiryDateInput { month: Int! year: Int! }
input ExternalRequestInput { id: String! requestingAccountId: String }
input Face { faceFilename: String! hash: String! thumbnail: String tag: String }
input FeesInput { fromWalletId: String amount: MoneyInput! depositInstrumentType: DepositInstrumentInputType toUserIds: [String!] toAccountIds: [String!] }
input FileMetadata { type: FileType! extension: String! size: Int! }
input GenerateInternalSignedUrlInput { size: Int! }
input GenerateSignedUrlInput { metadata: FileMetadata! access: FileAccess! }
input GooglePayInput { token: String! }
input InitiateRefundInput { fromWalletId: String! transactionId: String! }
input InitiateTransferInput { operationId: String! fromWalletId: String toUserIds: [String!] toAccountIds: [String!] amount: MoneyInput! message: String media: [MediaInput!]! depositInstrument: DepositInstrumentInput }
input InitiateUpdatePhoneNumberInput { phoneNumber: String! }
input InitiateWithdrawalInput { fromWalletId: String operationId: String! amount: MoneyInput! withdrawalInstrument: WithdrawalInstrumentInput! }
input IsZiinameValidInput { ziiname: String! }
input LegalDocumentUrlsInput { phoneNumber: String! accountType: AccountType! }
input LivenessCheckInput { filename: String! }
input MediaInput { type: MediaType! url: String! }
input MoneyInput { currencyCode: String! units: Int! nanos: Int! }
input NotificationSettingInput { type: NotificationType! enabled: Boolean! }
input PaginationInput { first: Int! after: String }
input PayInvoiceInput { referenceId: String! requestingAccountId: String! accountId: String operationId: String! tip: MoneyInput paymentInstrument: PaymentInstrumentInput }
input PaymentCardParamsInput { accountId: String! accountType: AccountType! }
input PaymentInstrumentInput { savedCard: PhysicalCardInput cardDetails: PhysicalCardDetailsInput applePay: ApplePayInput googlePay: GooglePayInput }
input PhysicalCardDetailsInput { cardholderName: String! cardNumberAlias: String! expiryDate: ExpiryDateInput! cvvAlias: String! currency: String! }
input PhysicalCardInput { id: String! }
input ReferContactsInput { accountId: String! contacts: [ContactInputV2!]! }
input ReferralCopyInput { accountId: String! }
input ReferralFlowAccessInput { accountId: String! }
input RefreshSessionInput { refreshToken: String! }
input RequestsInput { first: Int! after: String }
input RevealRewardInput { accountId: String! inviteIds: [String!]! }
input SMSVerificationAnswerInput { phoneNumber: String! verificationCode: String! }
input SetNotificationSettingsInput { accountId: String settings: [NotificationSettingInput!]! }
input SetPushTokenInput { token: String! deviceId: String! }
input SignUpInput { type: AccountType! }
input SinceInput { accountId: String! sinceTimeStamp: String }
input StatisticsInput { accountId: String! }
input HomeStatisticsInput { accountId: String! fromTimestamp: String! toTimestamp: String! }
input SuggestedZiinamesInput { accountId: String fullName: String }
input SyncContactsInput { contacts: [ContactInput!]! }
input TradeLicenseVerificationStatusInput { accountId: String! }
input TransactionByIdInput { id: String! accountId: String }
input TransactionsCsvInput { accountId: String! sinceTimeStamp: String toTimeStamp: String }
input TransactionsInput { paginationInput: PaginationInput! timeGrouping: TimeGrouping! transactionTypeFilter: TransactionType counterpartyFilter: CounterpartyFilter accountFilter: AccountFilter }
input TransferStatusInput { operationId: String! }
input UpdateBankAccountDetailsInput { id: String! beneficiaryName: String! }
input UpdateCoverPhotoInput { accountId: String! coverPhotoUrl: String! }
input UpdateDisplayNameInput { accountId: String! displayName: String! }
input UpdateEmailInput { accountId: String! email: String! }
input UpdatePhoneNumberInput { phoneNumber: String! verificationCode: String! }
input UpdateProfilePictureInput { accountId: String! profilePictureUrl: String! }
input UpdateZiinameInput { accountId: String! ziiname: String! }
input WalletInput { walletId: String! amount: MoneyInput }
input WalletLimitsInput { walletId: String! }
input WithdrawalInstrumentInput { id: String! }

type Money { units: Int currencyCode: String nanos: Int }
type Measurement { amount: String unit: String }
union Value = Money | Measurement
type Media { type: MediaType url: String }
type PageInfo { hasNextPage: Boolean endCursor: String }

type AuthChallenge { name: String type: AuthChallengeType fallbackUrl: String }
type AuthToken { expiresAt: String value: String }
type AuthSession { accessToken: AuthToken refreshToken: AuthToken }
union AuthStep = AuthChallenge | AuthSession
type AuthChallengeResponse { nextStep: AuthStep }
type SignUpChallenge { name: String type: SignUpChallengeType status: SignUpChallengeStatus isBlocking: Boolean operationId: String title: String description: String fallbackUrl: String }
type SignUpResponse { challenges: [SignUpChallenge] }
type SignUpChallengeResponse { challenges: [SignUpChallenge] }

type UserV2 { id: ID phoneNumber: String accounts: [Account] }
type PersonalAccount { ziiname: String displayName: String profilePictureUrl: String email: String }
type BusinessAccount { ziiname: String displayName: String profilePictureUrl: String coverPhotoUrl: String verified: Boolean email: String }
union AccountInfo = PersonalAccount | BusinessAccount
type Account {
  id: ID status: AccountStatus info: AccountInfo wallets: [Wallet] bankDetails: [BankAccountDetails] physicalCards: [PhysicalCard]
  numberOfInvites: Int notificationSettings: [NotificationSetting] referrals: Referrals requests(input: RequestsInput): RequestConnection
}
type Wallet { id: ID balance: Money status: WalletStatus }
type Limits { limit: Money currentVolume: Money message: String limitResetAt: String }
type Threshold { min: Money max: Money message: String }
type WalletLimitsResponse { walletId: String balance: Limits transferVolume: Limits externalPaymentVolume: Limits rebateVolume: Limits request: Threshold withdrawal: Threshold }
type FeesResponse { totalAmount: Money message: String fee: Money }
type TransactionParams { fees: FeesResponse transactionThreshold: Threshold }
type TransactionStatusResponse { operationId: String status: TransactionStatus actionUrl: String failureMessage: String }
type TransferResponse { operationId: String status: TransferStatus }
type BankAccountDetails { id: ID iban: String swift: String beneficiaryBank: String beneficiaryName: String }
type ExpiryDate { month: Int year: Int }
type PhysicalCard { id: ID last4: String expiryDate: ExpiryDate scheme: String }
type AddPhysicalCardResponse { status: PhysicalCardStatus card: PhysicalCard redirectUrl: String }
type NotificationSetting { type: NotificationType enabled: Boolean }

type TransactionFees { transferFee: Money feeRebate: Money }
interface BaseTransaction { transactionId: ID createdAt: String fees: TransactionFees amount: Money totalAmount: Money }
type CounterpartyDetails { name: String phoneNumber: String cardholderName: String last4: String scheme: String fingerprint: String }
union CounterpartyV2 = Account | CounterpartyDetails
union WithdrawalInstrument = BankAccountDetails
union DepositInstrumentDetails = PhysicalCard
type DepositInstrument { type: DepositInstrumentType details: DepositInstrumentDetails }
type TransferTransaction implements BaseTransaction { transactionId: ID createdAt: String fees: TransactionFees amount: Money totalAmount: Money
  message: String wasRequest: Boolean media: [Media] counterpartyV2: Account direction: Direction status: TransactionStatus }
type WithdrawalTransaction implements BaseTransaction { transactionId: ID createdAt: String fees: TransactionFees amount: Money totalAmount: Money
  withdrawalInstrument: WithdrawalInstrument status: TransactionStatus }
type DepositTransaction implements BaseTransaction { transactionId: ID createdAt: String fees: TransactionFees amount: Money totalAmount: Money
  depositInstrument: DepositInstrument message: String media: [Media] status: TransactionStatus }
type RequestTransaction implements BaseTransaction { transactionId: ID createdAt: String fees: TransactionFees amount: Money totalAmount: Money
  message: String media: [Media] counterpartyV2: Account direction: Direction status: RequestStatus }
type ExternalPaymentTransaction implements BaseTransaction { transactionId: ID createdAt: String fees: TransactionFees amount: Money totalAmount: Money
  cardholderName: String status: TransactionStatus paginationId: String last4: String scheme: String fingerprint: String message: String refunded: Boolean tip: Money media: [Media] }
type InvoiceTransaction implements BaseTransaction { transactionId: ID createdAt: String fees: TransactionFees amount: Money totalAmount: Money
  message: String media: [Media] counterpartyV2: CounterpartyV2 direction: Direction status: InvoiceStatus invoiceName: String referenceId: String depositId: String refunded: Boolean tip: Money }
type ConditionalPromotionTransaction implements BaseTransaction { transactionId: ID createdAt: String fees: TransactionFees amount: Money totalAmount: Money
  condition: PromotionCondition message: String media: [Media] }
type RefundTransaction implements BaseTransaction { transactionId: ID createdAt: String fees: TransactionFees amount: Money totalAmount: Money
  tip: Money status: TransactionStatus counterparty: CounterpartyV2 }
type TransactionNode { cursor: String transaction: BaseTransaction }
type TransactionGroup { date: String summary: Money transactions: [TransactionNode] }
type TransactionConnection { pageInfo: PageInfo groups: [TransactionGroup] }

type Request { id: ID amount: Money message: String media: [Media] requesterAccount: Account createdAt: String }
type RequestNode { cursor: String request: Request }
type RequestConnection { pageInfo: PageInfo edges: [RequestNode] }
type ExternalRequest { referenceId: String operationId: String isInvoice: Boolean amount: Money message: String media: [Media] requesterAccount: Account }

type SentReferral { inviteId: String status: ReferralStatus type: ReferralType reward: Money rewardRevealed: Boolean refereeName: String refereeV2: Account }
type ReceivedReferral { inviteId: String status: ReferralStatus type: ReferralType reward: Money rewardRevealed: Boolean referrerV2: Account }
type BonusReferral { numberOfReferralsRequired: Int currentNumberOfReferrals: Int }
type Referrals { sentReferrals: [SentReferral] receivedReferral: ReceivedReferral bonusReferral: BonusReferral }
type ReferralCopy { inviteScreenSubtitle: String referralLinkScreenTitle: String discoveryCardSubtitle: String loginScreenCardMessage: String }
type NonUser { phoneNumber: String invited: Boolean numberOfContactsOnSolsario: Int }

type UsernameValidation { isValid: Boolean message: String }
type FileUpload { signedUrl: String contentUrl: String }
type InternalFileUpload { signedUrl: String fileName: String }
type TradeLicenseVerification { operationId: String failureReason: String fallbackUrl: String status: TradeLicenseVerificationStatus }
type WelcomeScreenCopy { welcomeScreenBusinessFeesMessage: String }
type PromotionCreditExpectation { inWaitList: Boolean amount: Money }
type QrMessageResponse { feeMessage: String }
type PaymentCardParams { gid: GID }
type WithdrawalFeesResponse { fees: FeesResponse }
type WithdrawalThreshold { max: Money daysToProcess: Int }
type WithdrawalThresholdsResponse { thresholds: [WithdrawalThreshold] }
type ZycKey { code: String value: String expiry: String }
type ZycConfig { data: String }
type ZycConfiguration { secretKey: ZycKey configuration: ZycConfig }
type LivenessCheckResult { data: String }
type LegalDocumentUrls { privacyUrl: String termsUrl: String }
type IncomingTransactionCountResult { count: Int sinceTimeStamp: String }
type RevenueResult { amount: Money }
type Statistic { id: ID name: String value: Value }
type PaymentResponse { count: Int timestamp: String }
type MeasurementValue { measurement: String unit: String }
type HomeStatistic { id: ID title: String measurementValue: MeasurementValue fiatLikeMoney: Money }
type MoneyRequestHomeSummary { summary: Money }
type Statistics { incomingTransactionsCount(input: SinceInput!): IncomingTransactionCountResult revenue(input: SinceInput!): RevenueResult statistics(input: StatisticsInput!): [Statistic] }

type Query {
  user: UserV2
  account(input: AccountInput!): Account
  accountByZiiname(input: AccountByZiinameInput!): Account
  isZiinameValid(input: IsZiinameValidInput!): UsernameValidation
  suggestedZiinames(input: SuggestedZiinamesInput!): [String]
  getTradeLicenseVerificationStatus(input: TradeLicenseVerificationStatusInput!): TradeLicenseVerification
  getWelcomeScreenCopy: WelcomeScreenCopy
  promotionCreditExpectation: PromotionCreditExpectation
  limits(input: WalletLimitsInput!): WalletLimitsResponse
  qrMessage: QrMessageResponse
  statistics: Statistics
  paymentResponse(input: HomeStatisticsInput!): PaymentResponse
  homeStatistics(input: HomeStatisticsInput!): [HomeStatistic]
  moneyRequestHomeSummary(input: HomeStatisticsInput!): MoneyRequestHomeSummary
  transactions(input: TransactionsInput!): TransactionConnection
  transactionById(input: TransactionByIdInput!): BaseTransaction
  transactionsCsv(input: TransactionsCsvInput!): String
  transferParams(input: FeesInput!): TransactionParams
  transferStatus(input: TransferStatusInput!): TransactionStatusResponse
  externalRequest(input: ExternalRequestInput!): ExternalRequest
  withdrawalFees(input: WalletInput!): WithdrawalFeesResponse
  withdrawalThresholds(input: WalletInput!): WithdrawalThresholdsResponse
  paymentCardParams(input: PaymentCardParamsInput!): PaymentCardParams
  contactsV2(input: ContactsInput!): [Account]
  suggestedCounterpartiesV2(input: ContactsFilter!): [CounterpartyV2]
  nonUserContacts: [NonUser]
  referralCopy(input: ReferralCopyInput): ReferralCopy
  referralFlowAccess(input: ReferralFlowAccessInput): ReferralFlowAccess
  zycConfiguration: ZycConfiguration
  legalDocumentUrls(input: LegalDocumentUrlsInput!): LegalDocumentUrls
}

type Mutation {
  authenticate(input: AuthInput!): AuthChallengeResponse!
  answerAuthChallenge(input: AnswerAuthChallengeInput!): AuthChallengeResponse!
  refreshSession(input: RefreshSessionInput!): AuthSession!
  signUp(input: SignUpInput!): SignUpResponse!
  answerSignUpChallenge(input: AnswerSignUpChallengeInput!): SignUpChallengeResponse!
  updateZiiname(input: UpdateZiinameInput!): Account!
  updateDisplayName(input: UpdateDisplayNameInput!): Account!
  updateEmail(input: UpdateEmailInput!): Account!
  updateProfilePicture(input: UpdateProfilePictureInput!): Account
  updateCoverPhoto(input: UpdateCoverPhotoInput!): Account
  initiateUpdatePhoneNumber(input: InitiateUpdatePhoneNumberInput!): Boolean!
  updatePhoneNumber(input: UpdatePhoneNumberInput!): UserV2!
  generateSignedUrl(input: GenerateSignedUrlInput!): FileUpload
  generateInternalSignedUrl(input: GenerateInternalSignedUrlInput!): InternalFileUpload
  didUploadTradeLicense(input: DidUploadTradeLicenseInput!): Boolean
  initiateTransfer(input: InitiateTransferInput!): TransactionStatusResponse!
  createRequest(input: CreateRequestInput!): Boolean!
  approveRequest(input: ApproveRequestInput!): TransferResponse
  declineRequest(input: DeclineRequestInput!): Boolean
  cancelRequest(input: CancelRequestInput!): Boolean
  createExternalRequest(input: CreateExternalRequestInput!): String
  payInvoice(input: PayInvoiceInput!): TransferResponse!
  cancelInvoice(input: CancelInvoiceInput!): Boolean
  initiateRefund(input: InitiateRefundInput!): TransactionStatusResponse
  initiateWithdrawal(input: InitiateWithdrawalInput!): TransactionStatusResponse
  addBankAccountDetails(input: AddBankAccountDetailsInput!): BankAccountDetails
  updateBankAccountDetails(input: UpdateBankAccountDetailsInput!): BankAccountDetails
  addPhysicalCard(input: AddPhysicalCardInput!): AddPhysicalCardResponse!
  syncContacts(input: SyncContactsInput!): Boolean
  referContacts(input: ReferContactsInput!): [SentReferral]
  acceptReferral(input: AcceptReferralInput!): Boolean
  revealRewards(input: RevealRewardInput!): Boolean
  zycLivenessCheck(input: LivenessCheckInput!): LivenessCheckResult
  zycConfirmIdentity(input: ConfirmIdentityInput!): Boolean
  setNotificationSettings(input: SetNotificationSettingsInput!): [NotificationSetting]
  setPushToken(input: SetPushTokenInput!): Boolean
  deletePushTokens(input: DeletePushTokensInput!): Boolean
}
"""
