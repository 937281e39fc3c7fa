package app.premium.billing;

public final class PendingProduct {

  public final Product product;
  public final GooglePlayProduct googleProduct;
  // The plans screen checks and buys the product by the id of its store product.
  public final String productId;
  // The store's formatted price once the store has answered, else the catalogue's.
  public final String price;
  // The premium screen's purchase reads the store product under this name.
  public final GooglePlayProduct googlePlayProduct;

  public PendingProduct(Product product, GooglePlayProduct googleProduct) {
    this.product = product;
    this.googleProduct = googleProduct;
    this.googlePlayProduct = googleProduct;
    this.productId = product != null ? product.productId : null;
    this.price = googleProduct != null && googleProduct.price != null ? googleProduct.price : product != null ? product.price : null;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof PendingProduct)) return false;

    PendingProduct pendingProduct = (PendingProduct) other;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(product, pendingProduct.product)) return false;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(googleProduct, pendingProduct.googleProduct)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Null fields count as 0, so the result is product hash × 31 + Google product hash.
    int result = (product == null ? 0 : product.hashCode()) * 31;
    return result + (googleProduct == null ? 0 : googleProduct.hashCode());
  }

  @Override
  public String toString() {
    return "ProductData(product=" + product + ", googleProduct=" + googleProduct + ")";
  }
}
