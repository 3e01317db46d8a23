/*
 * Supplies a fixed table of the 27 Brazilian federative units, each pairing a two-letter
 * abbreviation with its full name. The table is reached through the companion object, with no
 * instance of the outer class needed, and entries are ordered alphabetically by abbreviation, from
 * AC to TO.
 */
package br.com.priletor.app.settings.meusdados.models

class Uf {
    companion object {
        /**
         * The getter builds a new ArrayList on every read, so a caller may sort or remove entries
         * without affecting other callers, at the cost of allocating all 27 entries each time.
         */
        val listaDeEstados: ArrayList<ListaUf>
            get() = arrayListOf(
                ListaUf(sigla_estado = "AC", nome_estado = "Acre"),
                ListaUf(sigla_estado = "AL", nome_estado = "Alagoas"),
                ListaUf(sigla_estado = "AM", nome_estado = "Amazonas"),
                ListaUf(sigla_estado = "AP", nome_estado = "Amapá"),
                ListaUf(sigla_estado = "BA", nome_estado = "Bahia"),
                ListaUf(sigla_estado = "CE", nome_estado = "Ceará"),
                ListaUf(sigla_estado = "DF", nome_estado = "Distrito Federal"),
                ListaUf(sigla_estado = "ES", nome_estado = "Espírito Santo"),
                ListaUf(sigla_estado = "GO", nome_estado = "Goiás"),
                ListaUf(sigla_estado = "MA", nome_estado = "Maranhão"),
                ListaUf(sigla_estado = "MG", nome_estado = "Minas Gerais"),
                ListaUf(sigla_estado = "MS", nome_estado = "Mato Grosso do Sul"),
                ListaUf(sigla_estado = "MT", nome_estado = "Mato Grosso"),
                ListaUf(sigla_estado = "PA", nome_estado = "Pará"),
                ListaUf(sigla_estado = "PB", nome_estado = "Paraíba"),
                ListaUf(sigla_estado = "PE", nome_estado = "Pernambuco"),
                ListaUf(sigla_estado = "PI", nome_estado = "Piauí"),
                ListaUf(sigla_estado = "PR", nome_estado = "Paraná"),
                ListaUf(sigla_estado = "RJ", nome_estado = "Rio de Janeiro"),
                ListaUf(sigla_estado = "RN", nome_estado = "Rio Grande do Norte"),
                ListaUf(sigla_estado = "RO", nome_estado = "Rondônia"),
                ListaUf(sigla_estado = "RR", nome_estado = "Roraima"),
                ListaUf(sigla_estado = "RS", nome_estado = "Rio Grande do Sul"),
                ListaUf(sigla_estado = "SC", nome_estado = "Santa Catarina"),
                ListaUf(sigla_estado = "SE", nome_estado = "Sergipe"),
                ListaUf(sigla_estado = "SP", nome_estado = "São Paulo"),
                ListaUf(sigla_estado = "TO", nome_estado = "Tocantins")
            )

        /**
         * Being a data class, two entries with the same abbreviation and name compare equal and
         * share a hash code, which lets lookups such as indexOf find a freshly built entry.
         */
        data class ListaUf(
            val sigla_estado: String,
            val nome_estado: String
        )
    }
}
