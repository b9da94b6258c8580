// Stand-in for the exocr ID card OCR SDK's result, which no registry serves here.
package exocr.exocrengine;

public class EXIDCardResult {

    public String cardnum;
}
