// Replacement for Kawa's gnu.mapping.Symbol: a name. Symbols made through SimpleSymbol.readResolve() are
// unique per name, so they compare with ==.
package gnu.mapping;

public class Symbol {
  final String name;

  Symbol(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
