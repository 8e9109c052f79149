package accountapi

/** Sign-in channels; the oversea build offers none of them (see DefaultAccountImp). */
enum class LoginType

/** What an SMS code is sent for. */
enum class SmsCodeType
