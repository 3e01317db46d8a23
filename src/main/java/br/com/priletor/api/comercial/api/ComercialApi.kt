package br.com.priletor.api.comercial.api

import br.com.priletor.api.comercial.apimodels.CursosRenovacaoResponse

import e.c0.m
import e.c0.r
import e.x

import kotlinx.coroutines.Deferred

/**
 * Callers must await the returned Deferred to get the wrapped response.
 */
interface ComercialApi {
    @m("/api/imp/verifica-renovacao")
    fun cursosParaRenovacao(@r("id_matricula[]") arrayMatriculas: List<Int>): Deferred<x<CursosRenovacaoResponse>>
}
