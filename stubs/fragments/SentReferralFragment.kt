// Stand-in: renamed package of the whole sent-referral fragment (app.graphql4.SentReferralFragment2), handed on to it.
package fragments

typealias SentReferralFragment = app.graphql4.SentReferralFragment2
