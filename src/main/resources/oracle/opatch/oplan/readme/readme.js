// Scripts of the HTML patch instructions: the "Hide/Show" buttons of the plan sections and of the
// patch README appendix.
var appendixDivID = null;
var appendixButtonID = null;

function setShown(divId, buttonId, shown, what) {
  var div = document.getElementById(divId);
  var button = document.getElementById(buttonId);
  if (div) div.style.display = shown ? '' : 'none';
  if (button) button.value = (shown ? 'Hide ' : 'Show ') + what;
}

function isShown(divId) {
  var div = document.getElementById(divId);
  return div && div.style.display != 'none';
}

// Plan sections start hidden once the page has loaded.
function callOnLoad(divId, buttonId) {
  var previous = window.onload;
  window.onload = function () {
    if (previous) previous();
    setShown(divId, buttonId, false, 'Steps');
  };
}

function toggleDiv(divId, buttonId) {
  setShown(divId, buttonId, !isShown(divId), 'Steps');
}

function showDiv(divId, buttonId) {
  setShown(divId, buttonId, true, 'Steps');
}

function toggleAppendixDiv(divId, buttonId) {
  setShown(divId, buttonId, !isShown(divId), 'Content');
}
