/*
 * Pairs a numeric question id with its text; both are required.
 */
package br.com.priletor.api.user.models

data class EvaluationQuestion(val questionId: Int, val questionText : String)
