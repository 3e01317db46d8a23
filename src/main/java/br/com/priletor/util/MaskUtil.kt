package br.com.priletor.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MaskUtil {
    companion object {
        fun formatCPF(value:String) : String {
            var result: String = value
            try {
                // Every run of 11 digits is rewritten, e.g. 12345678901 becomes 123.456.789-01.
                // Input without such a run comes back unchanged.
                val pattern= "([0-9]{3})([0-9]{3})([0-9]{3})([0-9]{2})"
                val regex = pattern.toRegex()
                result = regex.replace(value, "$1.$2.$3-$4")

            } catch (ignored: Exception) {}
            return result
        }

        fun formatDate(date: Date): String? {
            var strResposta : String? = ""
            try {
                val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                strResposta = sdf.format(date).toString()
            } catch (e: Exception) {
                // On failure the exception message, possibly null, is returned in place of a
                // formatted date.
                strResposta = e.message
            }
            return strResposta
        }

        fun formatDateWithTime(date: Date): String? {
            var strResposta : String? = ""
            try {
                val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
                strResposta = sdf.format(date).toString()
            } catch (e: Exception) {
                strResposta = e.message
            }
            return strResposta
        }

        fun formatTelefone(value:String) : String {
            var result: String = value
            try {
                // The middle group is greedy: 11987654321 becomes (11) 98765-4321, and 1133334444
                // becomes (11) 3333-4444.
                val pattern= "([0-9]{2})([0-9]{4,5})([0-9]{4})"
                val regex = pattern.toRegex()
                result = regex.replace(value, "($1) $2-$3")

            } catch (ignored: Exception) {}
            return result
        }


        // Máscara para ser utilizada no editText
        fun mask(mask: String, editTextView: EditText) : TextWatcher {
            return object : TextWatcher {

                // Váriavel está atualizando?
                var isUpdating: Boolean = false

                // Valor antigo
                var oldString: String = ""

                // Quando o texto é alterado, entramos aqui.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                    // mantém somente os números que forem digitados
                    val str: String = replaceChars(s.toString())

                    // No instante que o usuário apagar o campo, a máscara deve ser resetada
                    if (count == 0) {
                        // A count of 0 means characters were only removed. The text is then stored
                        // without reformatting, so deleting never re-adds separators.
                        this.isUpdating = true
                    }

                    // Se estiver atualizando o que digitamos, basta exibi-lo na tela
                    if (this.isUpdating) {
                        // Antigo valor por conter o número atualizado (sem máscara)
                        this.oldString = str
                        // The nested call fired by setText below also lands here. Clearing the
                        // flag lets the next real keystroke be masked.
                        this.isUpdating = false
                        return
                    }

                    // Armazena quantos números foram modificados no editText, quando atualizarmos iremos iniciar a contagem
                    var index = 0

                    // Váriavel que concaternará com a string atual e as alterações feitas
                    var maskCurrent: String = ""

                    // Percorre a máscara montando o texto formatado
                    for (m in mask.toCharArray()) {

                        // Será verdadeiro quando o caractere da máscara não for '#' e o usuário estiver digitando
                        if (m != '#' && str.length > oldString.length) {
                            // Literals are inserted only while the digit count grows past
                            // oldString. With mask ###.### and digits 1234 the result is 123.4.
                            maskCurrent += m
                            continue
                        }

                        // Adiciona o próximo número digitado
                        try {
                            maskCurrent += str[index]
                        } catch (e: Exception) {
                            // Stops once every typed digit is placed, and the rest of the mask is
                            // left off.
                            break
                        }

                        // Incrementar o valor
                        index++
                    }

                    /*
                        ANTES DE RESETAR
                        - Indicar que está atualizando
                     */
                    this.isUpdating = true

                    // Atualizo o texto do meu editText
                    editTextView.setText(maskCurrent)

                    // Posiciona o cursor no fim do texto
                    editTextView.setSelection(maskCurrent.length)
                }

                override fun afterTextChanged(editable: Editable) {}

                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

                }
            }
        }

        /**
         * Strips only these seven separator characters. Letters and other symbols remain in the
         * result.
         */
        fun replaceChars(textFull: String): String {
            return textFull.replace(".", "")
                .replace("-", "")
                .replace("(", "")
                .replace(")", "")
                .replace("/", "")
                .replace(" ", "")
                .replace("*", "")
        }
    }
}
