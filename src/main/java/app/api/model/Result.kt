package app.api.model

import app.api.rx.model.ApiResponse

/**
 * Either Success holding data or Failure holding an ApiError, never both: the paging sources'
 * name for ApiResponse.
 */
typealias Result<T> = ApiResponse<T>
